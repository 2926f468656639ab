// Stand-in for Firebase Auth's runnable that tells one listener the auth state.
package H;

import com.google.firebase.auth.FirebaseAuth;

public class a_2 implements Runnable {
  private final FirebaseAuth auth;
  private final Object listener;

  public a_2(int kind, FirebaseAuth auth, Object listener, boolean unused) {
    this.auth = auth;
    this.listener = listener;
  }

  @Override
  public void run() {
    ((h6.AuthStateListener) listener).a(auth);
  }
}
