// Stand-in for Firebase's com.google.firebase.remoteconfig.ConfigUpdate: the type handed to
// ConfigUpdateListener.onUpdate, which this stand-in never calls.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
