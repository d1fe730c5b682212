// Stand-in for BigImageViewPager (cc.shinichi.library), written from this project's callers.
package cc.shinichi.library.view;

import android.view.View;

/**
 * Makes a view shown at the bottom of the image preview.
 */
public interface ICustomView {
    View createView();
}
