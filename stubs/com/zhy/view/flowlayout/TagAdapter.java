// Replacement for the flow layout library (not served): makes one view for each tag.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] datas;

    /**
     * Array only; the library's adapter also takes a List.
     */
    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas.length;
    }

    T getItem(int position) {
        return datas[position];
    }
}
