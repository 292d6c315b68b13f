// Stand-in for AndEngine (GLES1): a sound loaded from an asset; play() and stop() are silent.
package org.anddev.andengine.audio.sound;

public class Sound {
	Sound() {
	}

	public void play() {
	}

	public void stop() {
	}
}
