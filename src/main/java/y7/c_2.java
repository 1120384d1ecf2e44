/*
 * Names four outcomes, whose ordinals run from 0 to 3 in declaration order.
 */
package y7;

public enum c_2 {
  SUCCESSFUL,

  REREGISTER,

  CANCELLED,

  ALREADY_SELECTED
}
