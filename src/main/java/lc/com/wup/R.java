package lc.com.wup;

/**
 * Resource 文件自动生成类<br>
 * <br>
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131689624;

        private string() {
        }

    }
}
