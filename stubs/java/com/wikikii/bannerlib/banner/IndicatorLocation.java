// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner;

/**
 * Where the page indicator sits along the banner's bottom edge.
 */
public enum IndicatorLocation {
    Left, Center, Right
}
