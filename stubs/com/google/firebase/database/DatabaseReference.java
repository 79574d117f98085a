// Stand-in for Firebase's com.google.firebase.database.DatabaseReference: the type only, for a
// field the app declares and never uses.
package com.google.firebase.database;

public class DatabaseReference {
}
