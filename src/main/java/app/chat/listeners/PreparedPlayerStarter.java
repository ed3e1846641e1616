/*
 * Starts playback as soon as asynchronous preparation finishes. It starts the player captured at
 * construction, not the one passed to onPrepared, so each instance belongs to one player.
 */
package app.chat.listeners;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedPlayerStarter implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PreparedPlayerStarter(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        MediaPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        player.start();
    }
}
