/*
 * Response envelope for the home screen: result holds a banner list and an article list. Banners
 * carry an image address and a target address. Articles add a title, a summary and a time
 * description string. All beans are read-only and filled by deserialization.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 首页数据
 */
public class IndexDataRet {

    private boolean success;
    private String message;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<BannerListBean> bannerList;
        /**
         * The two lists are independent; nothing ties a banner to an article.
         */
        private List<ArticleListBean> articleList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public static class BannerListBean {

            /**
             * Both addresses are plain strings, and nothing here checks their format.
             */
            private String imgUrl;
            private String url;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ArticleListBean {

            private String imgUrl;
            private String title;
            private String summary;
            /**
             * Already text; no date parsing or formatting happens here.
             */
            private String timeDesc;
            private String url;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
