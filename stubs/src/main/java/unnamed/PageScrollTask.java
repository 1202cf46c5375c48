/*
 * Stand-in for the coroutine body of PagerState.animateScrollToPage as the pager branch launches
 * it: settles the pager on the page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageScrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageState state;
    public final int page;

    public PageScrollTask(PageState state, int page, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.page = page;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PageScrollTask(state, page, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageScrollTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        state.scrollToPage(page);
        return Unit.INSTANCE;
    }
}
