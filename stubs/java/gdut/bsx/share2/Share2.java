// Stand-in for Share2 (gdut.bsx.share2.Share2), written for this app's calls: sends the text with
// the system share sheet (ACTION_SEND in a chooser titled with the given title).
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Share2 {
    private final Context context;
    private final String contentType;
    private final String title;
    private final String textContent;

    Share2(Builder builder) {
        context = builder.context;
        contentType = builder.contentType;
        title = builder.title;
        textContent = builder.textContent;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(contentType);
        send.putExtra(Intent.EXTRA_TEXT, textContent);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static class Builder {
        private final Context context;
        private String contentType = "text/plain";
        private String title;
        private String textContent;

        public Builder(Context context) {
            this.context = context;
        }

        /** A MIME type such as "text/plain". */
        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
