// Stand-in for ExoPlayer's audio sink listener.
package i3;

public interface i_2 {
  void a(r0.j_2 config);
}
