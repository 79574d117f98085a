/*
 * Hilt entry point that declares injection into SpalshCode.
 */
package com.Mobile.Number.Locator.Caller.Location;

public interface SpalshCode_GeneratedInjector {
    void injectSpalshCode(SpalshCode spalshCode);
}
