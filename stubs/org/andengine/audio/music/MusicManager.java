/* Plain stand-in for AndEngine (GLES2 anchor-center), written for this game; it is not AndEngine. */
package org.andengine.audio.music;

/** There is no audio device, so there is nothing to manage. */
public class MusicManager {
}
