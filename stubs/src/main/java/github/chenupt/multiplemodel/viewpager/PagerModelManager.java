// Stand-in for multiplemodel's PagerModelManager (a ViewPager helper library not available here): the
// list of fragment pages a ModelPagerAdapter shows.
package github.chenupt.multiplemodel.viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PagerModelManager {
    /** Argument key under which each page's fragment finds its item of the data list. */
    public static final String DATA = "data";

    private final List<Class<? extends Fragment>> fragments = new ArrayList<>();
    private final List<Serializable> data = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Adds one page per data item: a new clazz fragment with that item in its arguments under
     * {@link #DATA}, titled by the matching entry of titles.
     */
    public void addCommonFragment(Class<? extends Fragment> clazz, List<? extends Serializable> data, List<String> titles) {
        for (int i = 0; i < data.size(); i++) {
            fragments.add(clazz);
            this.data.add(data.get(i));
            this.titles.add(i < titles.size() ? titles.get(i) : "");
        }
    }

    int getCount() {
        return fragments.size();
    }

    Fragment getItem(int position) {
        try {
            Fragment fragment = fragments.get(position).newInstance();
            Bundle args = new Bundle();
            args.putSerializable(DATA, data.get(position));
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + fragments.get(position), e);
        }
    }

    String getTitle(int position) {
        return titles.get(position);
    }
}
