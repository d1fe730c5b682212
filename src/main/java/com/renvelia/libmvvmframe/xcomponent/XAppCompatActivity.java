/*
 * Makes an AppCompatActivity usable as an RxLifecycle provider and gives it a default ViewModel
 * factory for AndroidViewModel types. Each lifecycle callback pushes the matching ActivityEvent
 * into one BehaviorSubject. The bind methods turn that stream into transformers that complete a
 * subscription at a chosen event. Creation events are sent after the super call, and teardown
 * events before it.
 */
package com.renvelia.libmvvmframe.xcomponent;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 描述： AppCompatActivity that is its own RxLifecycle provider, so BaseActivity can hand itself
 * to its ViewModel, and that gives ViewModelProviders a factory for AndroidViewModels. Each
 * lifecycle callback emits the matching ActivityEvent.
 */
public abstract class XAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent>,
        HasDefaultViewModelProviderFactory {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so binding mid-lifecycle
     * still knows the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only Observable, so callers cannot push their own events into
        // the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The stream completes when the given event is emitted, for example PAUSE for work that
        // should stop when the page leaves the foreground.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs each event with its opposite, such as CREATE with DESTROY,
        // START with STOP and RESUME with PAUSE. Subscribing after DESTROY makes it signal an
        // error.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * ViewModels of the page are created with the application's AndroidViewModelFactory, so
     * ViewModelProviders.of(this) can build the AndroidViewModel subclasses (BaseViewModel).
     */
    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The application-scoped AndroidViewModelFactory can call constructors that take an
        // Application, which the default NewInstanceFactory cannot.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitting after super means subscribers only hear CREATE once the activity's own creation
        // has run.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Emitting before super lets bound streams end while the activity is still fully
        // paused-in, before the base class tears anything down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // DESTROY is the last event, and bindToLifecycle ends every stream still open here.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
