/*
 * Holds the sort list reply that Gson fills by setting the private fields directly, so the classes
 * have getters and no setters, and each field name must match its JSON key. A key missing from the
 * reply leaves its field null, so getListData, getResults, getList and getFilter_list can each
 * return null. Every nested class implements Serializable because Java serialization needs each
 * object reached from the outer bean to be serializable too.
 */
package com.elroro.lush.life.bean;

import java.io.Serializable;

/**
 * The sort list reply (Api.getDrtailSortUrl), parsed by Gson: the result cards and the filter rows.
 * ListData has an inner class named List, so java.util.List is written in full inside it.
 */
public class SortListBean implements Serializable {

    /**
     * Renaming any field here breaks parsing of its key, since Gson maps fields to keys by name
     * when no annotation renames them.
     */
    private ListData listData;

    public ListData getListData() {
        return listData;
    }

    public static class ListData implements Serializable {

        private java.util.List<Results> results;
        private List list;

        public java.util.List<Results> getResults() {
            return results;
        }

        public List getList() {
            return list;
        }

        public static class List implements Serializable {

            private java.util.List<Filter_list> filter_list;

            public java.util.List<Filter_list> getFilter_list() {
                return filter_list;
            }

            /**
             * One filter row: option_name labels the row and option_list holds the choices shown
             * under it.
             */
            public static class Filter_list implements Serializable {

                private String option_name;
                private java.util.List<String> option_list;

                public String getOption_name() {
                    return option_name;
                }

                public java.util.List<String> getOption_list() {
                    return option_list;
                }
            }
        }

        public static class Results implements Serializable {

            private String name;
            private String picurl;
            /**
             * score and the episode fields are Strings; Gson's String adapter also accepts a JSON
             * number and keeps its text, so no number parsing happens in this bean.
             */
            private String score;
            private Ipad_play_for_list ipad_play_for_list;

            public String getName() {
                return name;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getScore() {
                return score;
            }

            public Ipad_play_for_list getIpad_play_for_list() {
                return ipad_play_for_list;
            }

            public static class Ipad_play_for_list implements Serializable {

                private String episode;
                private String finish_episode;
                private String last_update;

                public String getEpisode() {
                    return episode;
                }

                public String getFinish_episode() {
                    return finish_episode;
                }

                public String getLast_update() {
                    return last_update;
                }
            }
        }
    }
}
