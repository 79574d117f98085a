package com.Mobile.Number.Locator.Caller.Location;

/**
 * One offline promotion entry.
 */
public class Offline_Model {
}
