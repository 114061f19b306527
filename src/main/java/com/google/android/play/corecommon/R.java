package com.google.android.play.corecommon;

/** The resource id class. */
public final class R {
  private R() {}

  /** The style resource. */
  public static final class style {
    private style() {}

    public static int Theme_PlayCore_Transparent = 2132083381;
  }
}
