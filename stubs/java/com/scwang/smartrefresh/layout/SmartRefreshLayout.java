// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// for this app's calls. A ViewGroup around one content view (its XML child) with a header above and
// a footer below it (from the static default creators). Dragging down while the
// content is at its top and releasing past the header height refreshes; dragging up at the end,
// or scrolling the content to its end, loads more. The layout scrolls itself to show the header
// or footer until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    public static final int STATE_PULL = 1;
    public static final int STATE_RELEASE = 2;
    public static final int STATE_ACTIVE = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_FAILED = 5;

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private static DefaultRefreshInitializer refreshInitializer;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean disableContentWhenLoading;
    private boolean refreshing;
    private boolean loading;
    private int reboundDuration = 300;
    private int headerHeight;
    private int footerHeight;
    private int[] primaryColors;
    private final int touchSlop;
    private float downY;
    private int dragDirection;
    private ValueAnimator animator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        refreshInitializer = initializer;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(60);
        if (refreshInitializer != null) {
            refreshInitializer.initialize(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is always taken as the content, and the header and footer come only from the
        // static creators. The library also accepts a RefreshHeader or RefreshFooter placed as an
        // XML child.
        if (getChildCount() > 0) content = getChildAt(0);
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            if (header != null) addView(header.getView());
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            if (footer != null) addView(footer.getView());
        }
        applyColors();
        if (content != null) {
            // RecyclerView reports each scroll here with oldScrollY = scrollY - dy.
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1)) startLoadMore();
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (header != null) header.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) content.layout(0, 0, width, height);
        if (header != null) header.getView().layout(0, -headerHeight, width, 0);
        if (footer != null) footer.getView().layout(0, height, width, height + footerHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            dragDirection = dragStart(event.getY() - downY);
        }
        // This one flag blocks content touches while refreshing as well as while loading. The
        // library keeps a separate setDisableContentWhenRefresh for refreshing, and its
        // setDisableContentWhenLoading covers loading only.
        return dragDirection != 0 || ((refreshing || loading) && disableContentWhenLoading);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dragDirection == 0) dragDirection = dragStart(dy);
                if (dragDirection > 0) {
                    int offset = Math.max(0, (int) (dy / 2));
                    scrollTo(0, -offset);
                    header.onState(offset >= headerHeight ? STATE_RELEASE : STATE_PULL);
                } else if (dragDirection < 0) {
                    int offset = Math.max(0, (int) (-dy / 2));
                    scrollTo(0, offset);
                    footer.onState(offset >= footerHeight ? STATE_RELEASE : STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection > 0) {
                    if (-getScrollY() >= headerHeight) startRefresh();
                    else animateTo(0);
                } else if (dragDirection < 0) {
                    if (getScrollY() >= footerHeight) startLoadMore();
                    else animateTo(0);
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    /** 1 when a drag down may pull the header, -1 when a drag up may pull the footer, else 0. */
    private int dragStart(float dy) {
        if (content == null || refreshing || loading) return 0;
        if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && footer != null && enableLoadMore && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    private void startRefresh() {
        if (refreshing || loading || header == null) return;
        refreshing = true;
        header.onState(STATE_ACTIVE);
        animateTo(-headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || footer == null || !enableLoadMore || loadMoreListener == null) return;
        loading = true;
        footer.onState(STATE_ACTIVE);
        animateTo(footerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void animateTo(int scrollY) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.setDuration(reboundDuration);
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            header.onState(success ? STATE_DONE : STATE_FAILED);
            postDelayed(() -> {
                refreshing = false;
                animateTo(0);
                header.onState(STATE_PULL);
            }, 500);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            footer.onState(success ? STATE_DONE : STATE_FAILED);
            postDelayed(() -> {
                loading = false;
                animateTo(0);
                footer.onState(STATE_PULL);
            }, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        // The dp value is cut to a whole number before conversion, so 40.5 is taken as 40 dp; the
        // library converts the float as given.
        footerHeight = dp((int) dp);
        requestLayout();
        return this;
    }

    /** When true, touches do not reach the content while refreshing or loading. */
    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        applyColors();
        return this;
    }

    private void applyColors() {
        if (primaryColors == null) return;
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
