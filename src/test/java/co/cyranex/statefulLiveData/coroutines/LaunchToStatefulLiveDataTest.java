/*
 * Drives launchToStatefulLiveData from Java, passing Kotlin lambdas as suspend blocks, and records
 * every state the returned LiveData emits. A block that returns normally must give Loading and
 * then Success with its value. A block that throws must give Loading and then Error wrapping the
 * same exception, and the ErrorCallbacks put into the coroutine context must receive that
 * exception too. run observes forever and idles the main looper, so every emission reaches the
 * list before it is returned.
 */
package co.cyranex.statefulLiveData.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.cyranex.statefulLiveData.core.StatefulData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchToStatefulLiveDataTest {

    /**
     * From Java, a Kotlin suspend lambda is a Function2 that takes an extra Continuation.
     * Returning a value directly means the block completes without suspending.
     */
    private List<StatefulData<String>> run(CoroutineContext context,
            Function2<CoroutineScope, Continuation<? super String>, Object> block) {
        List<StatefulData<String>> states = new ArrayList<>();
        // MainScope dispatches on the main looper, which is why the looper is idled before the
        // list is read.
        CoroutineScopeExtensionsKt.launchToStatefulLiveData(CoroutineScopeKt.MainScope(), context,
                CoroutineStart.DEFAULT, block).observeForever(states::add);
        // Runs the queued coroutine and the LiveData dispatches, so that all states are in the
        // list when it returns.
        shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void postsLoadingThenTheResult() {
        // EmptyCoroutineContext adds nothing to the scope's own context, so no error callback is
        // involved.
        List<StatefulData<String>> states = run(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> "done");
        assertEquals(Arrays.asList(StatefulData.Loading.INSTANCE, new StatefulData.Success<>("done")), states);
    }

    @Test
    public void postsTheErrorAndReportsItToTheErrorCallbacks() {
        IllegalStateException error = new IllegalStateException("no network");
        List<Throwable> reported = new ArrayList<>();
        // The second argument is called with the context and the throwable, and from Java it has
        // to return Unit.INSTANCE explicitly.
        ErrorCallbacks callbacks = new ErrorCallbacks(null, (context, e) -> {
            reported.add(e);
            return Unit.INSTANCE;
        });
        List<StatefulData<String>> states = run(callbacks, (scope, continuation) -> {
            throw error;
        });
        // StatefulData.Error is compared by equals while wrapping the very same exception
        // instance.
        assertEquals(Arrays.asList(StatefulData.Loading.INSTANCE, new StatefulData.Error(error)), states);
        // assertSame shows that the callback got the original exception and not a wrapper.
        assertSame(error, reported.get(0));
    }
}
