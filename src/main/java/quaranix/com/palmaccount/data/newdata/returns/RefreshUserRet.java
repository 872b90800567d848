/*
 * Response envelope for refreshing the signed-in user: result carries a token and the user's
 * current profile. Its beans mirror LoginRet field for field but are separate classes. Code that
 * handles one cannot take the other without copying values across. Update both when the server's
 * user object changes.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 用户信息刷新
 */
public class RefreshUserRet {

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

        /**
         * Nothing here compares it with the login token or stores it.
         */
        private String token;
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {

            /**
             * A primitive int, so an absent id stays 0.
             */
            private int id;
            private String username;
            private String cellphone;
            private String contact;
            /**
             * Object rather than String; its runtime type follows the JSON value, so test it
             * before casting.
             */
            private Object avatarUrl;
            private String certNo;
            private String corpName;
            private String corpAddress;
            /**
             * Strings, not enums, so unknown values pass through unchanged.
             */
            private String userType;
            private String userLevel;
            /**
             * Both codes are plain strings with only getters.
             */
            private String spreadCode;
            private String privateCode;
            private String verifyTime;
            /**
             * A primitive int, so a missing value reads as 0 rather than null.
             */
            private int pushEnable;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getContact() {
                return contact;
            }

            public Object getAvatarUrl() {
                return avatarUrl;
            }

            public String getCertNo() {
                return certNo;
            }

            public String getCorpName() {
                return corpName;
            }

            public String getCorpAddress() {
                return corpAddress;
            }

            public String getUserType() {
                return userType;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public String getSpreadCode() {
                return spreadCode;
            }

            public String getPrivateCode() {
                return privateCode;
            }

            public String getVerifyTime() {
                return verifyTime;
            }

            public int getPushEnable() {
                return pushEnable;
            }
        }
    }
}
