/*
 * Holds a two-level list of strings: each first-level entry has its own text and a list of
 * second-level strings beneath it. The setters keep the list references passed in, so later
 * changes to those lists show through the getters.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class DoubleLevelFilterBean extends ErrorResponse {

    private List<FirstLevelBean> firstLevelBeans;

    public List<FirstLevelBean> getFirstLevelBeans() { return firstLevelBeans; }

    public void setFirstLevelBeans(List<FirstLevelBean> firstLevelBeans) { this.firstLevelBeans = firstLevelBeans; }

    public static class FirstLevelBean {

        private String content;
        private List<String> secondContentList;

        public String getContent() { return content; }

        public List<String> getSecondContentList() { return secondContentList; }

        public void setContent(String content) { this.content = content; }

        public void setSecondContentList(List<String> secondContentList) { this.secondContentList = secondContentList; }
    }
}
