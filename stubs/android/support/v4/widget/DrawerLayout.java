// Stand-in for the Support Library's DrawerLayout: its child with a layout_gravity is the drawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            drawer = child;
            child.setVisibility(GONE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        return isDrawer(gravity) && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(gravity, true);
    }

    public void closeDrawer(int gravity) {
        setDrawerOpen(gravity, false);
    }

    private boolean isDrawer(int gravity) {
        return drawer != null && Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                == Gravity.getAbsoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity, getLayoutDirection());
    }

    /**
     * Opens or closes at once and calls the listeners synchronously; the library slides the drawer
     * and reports opened or closed when the motion settles. A gravity with no drawer is ignored
     * here, where the library throws IllegalArgumentException.
     */
    private void setDrawerOpen(int gravity, boolean open) {
        if (isDrawer(gravity) && isDrawerOpen(gravity) != open) {
            drawer.setVisibility(open ? VISIBLE : GONE);
            for (DrawerListener listener : listeners) {
                if (open) {
                    listener.onDrawerOpened(drawer);
                } else {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }
}
