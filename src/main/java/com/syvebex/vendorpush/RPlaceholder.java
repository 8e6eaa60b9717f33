package com.syvebex.vendorpush;

/**
 * Empty placeholder class.
 */
public final class RPlaceholder {
  /**
   * Private constructor; the class has no members and is never instantiated.
   */
  private RPlaceholder() {}
}
