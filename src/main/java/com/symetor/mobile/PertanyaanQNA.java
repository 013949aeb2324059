/*
 * Holds one question for an expandable list: the question text plus its child items. The child
 * items stay null until setChildObjectList is called. Every item starts collapsed, because
 * isInitiallyExpanded returns false.
 */
package com.symetor.mobile;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class PertanyaanQNA implements ParentListItem {
    private List<Object> childObjects;
    private String pertanyaan;

    public PertanyaanQNA(String pertanyaan) {
        this.pertanyaan = pertanyaan;
    }

    @Override
    public List<Object> getChildItemList() {
        return childObjects;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public void setChildObjectList(List<Object> list) {
        childObjects = list;
    }

    public String getPertanyaan() {
        return pertanyaan;
    }

    public void setPertanyaan(String pertanyaan){
        this.pertanyaan = pertanyaan;
    }
}
