// Stand-in for the Facebook SDK's in-app product type.
package q2;

public enum q_2 {
  INAPP,
  SUBS
}
