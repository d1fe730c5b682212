// Stand-in for the data-binding runtime (androidx.databinding), written from this project's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout to its binding class. Each module's generated DataBinderMapperImpl extends this;
 * DataBindingUtil asks all of them through MergedDataBinderMapper.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a single-root layout, or null when this mapper does not own the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the binding for a layout whose root is a merge of several views, or null.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/activity_main_0", or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the name of a variable id, or null when this mapper does not know it.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the libraries and modules this one depends on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
