// Plain stand-in for Firebase Auth: its app, executor and listeners; nothing signs in here.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth {
  public final d4.g_2 a;
  public final ArrayList<h6.AuthStateListener> b = new ArrayList<>();
  public String c;
  public final ArrayList<h6.IdTokenListener> d = new ArrayList<>();
  public final Executor A_3;

  public FirebaseAuth(d4.g_2 app, Executor executor) {
    a = app;
    A_3 = executor;
  }
}
