// Part of the SVGAPlayer stand-in (com.opensource.svgaplayer, not served): a parsed animation.
// The stand-in renders no SVGA files, so every animation is empty.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
