/*
 * MediaPlayer info listener that ignores every info event. Returning false reports the event as
 * unhandled, which leaves any default handling in place.
 */
package net.milanex.charadesapp.ui.adapters;

import android.media.MediaPlayer;

public final class MediaInfoIgnoredListener implements MediaPlayer.OnInfoListener {
  public MediaInfoIgnoredListener() {}

  @Override
  public final boolean onInfo(MediaPlayer player, int what, int extra) {
    // ignore info
    return false;
  }
}
