// Stand-in for AndEngine (GLES1): the engine's sound manager; sounds are silent.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
