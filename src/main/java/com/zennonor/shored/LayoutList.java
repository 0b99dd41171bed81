/*
 * Builds a titled grid of buttons, one per Category or RussianList, placed nbColumns to a row in a
 * TableLayout under a TitleLayout header. Three constructors bring their input to a Vector and
 * share _make_layout_list: a Vector is used as given, an array in its order, and a HashMap as its
 * non-null values in key order. The nine collapse flags are static and shared by every instance,
 * and each header gets the one at index_title. They are loaded from MyPreferences when a list is
 * attached and saved when it is detached.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class LayoutList extends LinearLayout
{

    /**
     * index_title picks one of these nine flags, so it must be 0 to 8. Each flag is stored under
     * "collapse" plus its index.
     */
    static Bool[] fl_collapse =
            {
                    new Bool("bool1"),
                    new Bool("bool2"),
                    new Bool("bool3"),
                    new Bool("bool4"),
                    new Bool("bool5"),
                    new Bool("bool6"),
                    new Bool("bool7"),
                    new Bool("bool8"),
                    new Bool("bool9")
            };

    public LayoutList(SearchActivity activity, Vector v, int nbColumns, String title, int index_title, boolean fl_searchable)
    {
        super(activity);
        _make_layout_list(activity, v, nbColumns, title, index_title, fl_searchable);
    }

    public LayoutList(SearchActivity activity, RussianList[] array, int nbColumns, String title, int index_title)
    {
        super(activity);
        Vector v = new Vector();
        for (RussianList rl : array)
            v.add(rl);
        _make_layout_list(activity, v, nbColumns, title, index_title, true);
    }

    /**
     * Keys with null values are dropped and the rest are sorted in String order, so {b=x, a=y,
     * c=null} yields y, then x.
     */
    public LayoutList(SearchActivity activity, HashMap<String, RussianList> hm, int nbColumns, String title, int index_title)
    {
        super(activity);
        Iterator<Map.Entry<String, RussianList>> it = hm.entrySet().iterator();
        List<String> sorted_keys = new ArrayList<String>();
        while (it.hasNext())
        {
            Map.Entry pair = it.next();
            if (pair.getValue() == null)
                continue;
            sorted_keys.add((String) pair.getKey());
        }
        Collections.sort(sorted_keys);
        Vector v = new Vector();
        for (String key : sorted_keys)
        {
            v.add(hm.get(key));
        }
        _make_layout_list(activity, v, nbColumns, title, index_title, true);
    }

    private void _make_layout_list(SearchActivity activity, Vector vector, int nbColumns, String title, int index_title, boolean fl_searchable)
    {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setPadding(0, 20, 0, 10);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TableLayout tl = new TableLayout(activity);
        tl.setBackgroundColor(Color.BLACK);

        // vector must not be empty, since get(0) throws on an empty Vector.
        boolean fl_category = vector.get(0) instanceof Category;
        // Holds at most 1000 buttons; more non-null entries overflow the array. Null entries are
        // skipped, and any entry that isn't a Category is cast to RussianList.
        TextView[] tv_buttons = new TextView[1000];
        int nButtons = 0;
        for (Object obj : vector)
        {
            if (obj == null)
                continue;
            MyTextView tv_button = obj instanceof Category ?
                    new CategoryTextView(activity, (Category) obj) :
                    new ListTextView(activity, (RussianList) obj);
            tv_buttons[nButtons++] = tv_button;
        }
        TableRow row = null;
        int ci = 0;
        // ci counts the placed buttons and ends the loop at nButtons. A row goes into the table
        // once it has nbColumns cells.
        for (int i = 0; i < 1000; i++)
        {
            TextView tv_button = tv_buttons[i];
            if (ci == nButtons)
                break;

            if (row == null)
            {
                row = new TableRow(activity);
                row.setBackgroundColor(Color.BLACK);
                row.setLayoutParams(new TableLayout.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            }

            // Colour alternates by position. With 3 columns, buttons 0 to 5 come out white, gray,
            // white, then gray, white, gray.
            tv_button.setBackgroundColor((ci & 1) == 0 ? Color.WHITE : MyPreferences.ColorGray1);
            // Width 0 with weight 1 gives every cell of a row the same width.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
            // The left margin goes only on the first column and the top margin only on the first
            // row, while right and bottom go on every cell. The black table therefore shows single
            // 2-pixel lines between cells and around the grid.
            lp.setMargins(ci % nbColumns == 0 ? 2 : 0, tl.getChildCount() == 0 ? 2 : 0, 2, 2);
            tv_button.setLayoutParams(lp);
            row.addView(tv_button);

            ci++;
            if (row.getChildCount() == nbColumns)
            {
                tl.addView(row, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                row = null;
            }
        }

        // Fills a short last row with empty cells that continue the colour sequence. For example,
        // 5 buttons in 3 columns get one filler at ci = 5, which is gray.
        if (row != null)
        {
            while (row.getChildCount() != nbColumns)
            {
                TextView tv_button = new ListTextViewEmpty(activity);
                tv_button.setBackgroundColor((ci & 1) == 0 ? Color.WHITE : MyPreferences.ColorGray1);
                TableRow.LayoutParams lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
                lp.setMargins(ci % nbColumns == 0 ? 2 : 0, tl.getChildCount() == 0 ? 2 : 0, 2, 2);
                tv_button.setLayoutParams(lp);
                row.addView(tv_button);
                ci++;
            }
            tl.addView(row, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

        // The header receives the table and this list's collapse flag.
        TitleLayout tl_layout = new TitleLayout(activity, title, tl, fl_collapse[index_title], fl_searchable);
        addView(tl_layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2, 2, 2, 2);
        addView(tl, lp);

    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        for (int i = 0; i < fl_collapse.length; i++)
        {
            // A flag with no saved value defaults to true.
            fl_collapse[i].set(MyPreferences.getBoolean("collapse" + i, true));
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        for (int i = 0; i < fl_collapse.length; i++)
        {
            // Saves every flag, including those other lists changed, since all lists share them.
            MyPreferences.putBoolean("collapse" + i, fl_collapse[i].get());
        }
    }
}
