// Stand-in for Firebase's com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration: the
// value addOnConfigUpdateListener returns; the app keeps none, so it has no members here.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
}
