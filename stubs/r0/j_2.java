// Stand-in for ExoPlayer's audio track config.
package r0;

public class j_2 {}
