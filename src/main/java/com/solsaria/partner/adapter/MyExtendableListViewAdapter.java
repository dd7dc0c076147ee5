/*
 * Feeds an ExpandableListView with a two-level list. Each string in parents is a group header, and
 * the list at the same index in childs holds that group's ChildBean rows. Row views are inflated
 * once and then reused through holder objects kept in each view's tag, so a later bind only resets
 * text. Both lists are kept by reference, and childs needs an entry for every group index in
 * parents, because child counts and rows are looked up by that index.
 */
package com.solsaria.partner.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solsaria.partner.R;
import com.solsaria.partner.bean.ChildBean;

import java.util.List;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    private List<String> parents;
    private List<List<ChildBean>> childs;

    public MyExtendableListViewAdapter(List<String> parents, List<List<ChildBean>> childs) {
        this.parents = parents;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        // The group count comes from parents alone, while childs is only ever indexed per group.
        return parents.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return childs.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return parents.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return childs.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Group ids are the group index, and child ids are the index inside the group, so a child
        // id is unique only within its own group.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ParentHolder holder;
        // A new row is inflated with attachToRoot false because the list attaches it itself, and
        // the holder caches the title view so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expend_item_canshu_parent, viewGroup, false);
            holder = new ParentHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // This runs for new and reused rows alike, so a reused header never keeps the previous
        // group's title.
        holder.tv_title.setText(parents.get(i));
        return convertView;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View convertView, ViewGroup viewGroup) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expend_item_canshu_child, viewGroup, false);
            holder = new ChildHolder();
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.tv_hint = convertView.findViewById(R.id.tv_hint);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Content and hint are rewritten on every bind, looking the ChildBean up again by group
        // and child index.
        holder.tv_content.setText(childs.get(i).get(i1).getContent());
        holder.tv_hint.setText(childs.get(i).get(i1).getHint());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows report false, so the list does not treat taps on them as selections.
        return false;
    }

    /**
     * Holders live in the row's tag, and the cast on reuse depends on every row this adapter
     * inflates having its holder set there.
     */
    static class ParentHolder {
        AppCompatTextView tv_title;
    }

    static class ChildHolder {
        AppCompatTextView tv_content;
        AppCompatTextView tv_hint;
    }
}
