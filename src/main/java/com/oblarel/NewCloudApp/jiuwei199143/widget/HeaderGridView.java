package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that can show views above its cells, each as wide as the whole grid and scrolling with
 * it. A header takes one grid row: the first cell holds the header, drawn over the full width, and
 * the other cells of that row stay empty. Add headers before or after setAdapter.
 */
public class HeaderGridView extends GridView {

    private final List<View> headers = new ArrayList<>();
    private final List<FullWidthLayout> headerHolders = new ArrayList<>();
    private ListAdapter originalAdapter;
    /**
     * Column count asked for (android:numColumns or setNumColumns). Not initialised here: the
     * GridView constructor sets it before this class's field initialisers would run.
     */
    private int requestedColumns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View header) {
        headers.add(header);
        FullWidthLayout holder = new FullWidthLayout(getContext());
        holder.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerHolders.add(holder);
        if (originalAdapter != null) {
            setAdapter(originalAdapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        originalAdapter = adapter;
        if (adapter == null || headers.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new HeaderViewGridAdapter(adapter));
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        requestedColumns = numColumns;
    }

    /**
     * The grid knows its real column count only after it is measured; before that the requested
     * count is used.
     */
    private int getColumns() {
        int columns = getNumColumns();
        if (columns <= 0) {
            columns = requestedColumns;
        }
        return Math.max(1, columns);
    }

    /**
     * Measures its content as wide as the grid, whatever width the grid gives its cells.
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private class HeaderViewGridAdapter extends BaseAdapter {

        private final ListAdapter wrapped;

        HeaderViewGridAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
        }

        private int headerCells() {
            return headers.size() * getColumns();
        }

        @Override
        public int getCount() {
            return headerCells() + wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            int cells = headerCells();
            return position < cells ? null : wrapped.getItem(position - cells);
        }

        @Override
        public long getItemId(int position) {
            int cells = headerCells();
            return position < cells ? -1 : wrapped.getItemId(position - cells);
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int cells = headerCells();
            return position >= cells && wrapped.isEnabled(position - cells);
        }

        @Override
        public int getViewTypeCount() {
            return wrapped.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int cells = headerCells();
            // Header rows are never recycled into other positions.
            return position < cells ? AdapterView.ITEM_VIEW_TYPE_IGNORE : wrapped.getItemViewType(position - cells);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cells = headerCells();
            if (position < cells) {
                int columns = getColumns();
                if (position % columns == 0) {
                    return headerHolders.get(position / columns);
                }
                // The other cells of a header row hold nothing.
                return new View(getContext());
            }
            return wrapped.getView(position - cells, convertView, parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            wrapped.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            wrapped.unregisterDataSetObserver(observer);
        }
    }
}
