// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigException: the type
// handed to ConfigUpdateListener.onError, which this stand-in never calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
}
