// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner;

/**
 * Page-change effect; Empty is a plain slide.
 */
public enum LoopStyle {
    Empty, Depth, Zoom
}
