/*
 * MediaPlayer error listener that swallows every playback error. Returning true marks the error
 * handled, so no completion callback follows it.
 */
package net.milanex.charadesapp.ui.adapters;

import android.media.MediaPlayer;

public final class HandledErrorListener implements MediaPlayer.OnErrorListener {
  public HandledErrorListener() {}

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    // ignore video playback errors
    return true;
  }
}
