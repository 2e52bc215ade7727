package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves several roles picked by kind and by the type held in target; each method casts target to
 * the type it needs, so calling a method meant for another role throws ClassCastException.
 */
public class JsonValueWriter implements ResultListener, EntryAppender {
    public final byte kind;
    public boolean first;
    public Object target;

    public JsonValueWriter() {
        this.kind = 1;
        this.first = true;
        this.target = Collections.singletonList(null);
    }

    @Override
    public void onResult(Object o) {
        this.first = true;
        SignInHolder holder = (SignInHolder) this.target;
        Void result = (Void) o;
        SignInHubActivity activity = (SignInHubActivity) holder.activity;
        // The result has to be set before finish() for it to reach the calling activity.
        activity.setResult(activity.H, activity.I);
        activity.finish();
    }

    public void enableSeparator() {
        this.first = false;
    }

    public void writeByte(byte value) {
        ((CharArrayBuilder2) this.target).append(String.valueOf((long) value));
    }

    public void writeChar(char value) {
        CharArrayBuilder2 builder2 = (CharArrayBuilder2) this.target;
        builder2.ensureCapacity(builder2.count, 1);
        ((char[]) builder2.chars)[builder2.count++] = value;
    }

    public void writeInt(int value) {
        ((CharArrayBuilder2) this.target).append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((CharArrayBuilder2) this.target).append(String.valueOf(value));
    }

    public void writeShort(short value) {
        ((CharArrayBuilder2) this.target).append(String.valueOf((long) value));
    }

    public void writeString(String string) {
        // Throws NullPointerException for a null string before anything is written.
        string.getClass();
        CharArrayBuilder2 builder2 = (CharArrayBuilder2) this.target;
        // Reserves room for the text and both quotes, which is enough when nothing needs escaping.
        builder2.ensureCapacity(builder2.count, string.length() + 2);
        char[] buffer = (char[]) builder2.chars;
        int start = builder2.count;
        int dest = start + 1;
        buffer[start] = '"';
        int length = string.length();
        string.getChars(0, length, buffer, dest);
        int end = length + dest;
        // The string is copied as is; from the first character that needs escaping on, it is rewritten.
        int pos = dest;
        while (pos < end) {
            char ch = buffer[pos];
            String[] replacements = JsonEscapes.REPLACEMENTS;
            // Characters above 31 other than the quote and the backslash are kept as is.
            if (ch > 31 && ch != '\"' && ch != '\\') {
                pos++;
                continue;
            }
            int len = string.length();
            // Restarts at the source index of the first character that needs escaping and
            // overwrites the copied text from there.
            for (int i2 = pos - dest; i2 < len; i2++) {
                builder2.ensureCapacity(pos, 2);
                char ch2 = string.charAt(i2);
                byte[] escapeTypes = JsonEscapes.ESCAPE_TYPES;
                if (ch2 < escapeTypes.length) {
                    // Code 0 keeps the character, 1 swaps in its REPLACEMENTS string, and any
                    // other code writes a backslash followed by that code as a character.
                    byte b = escapeTypes[ch2];
                    if (b == 0) {
                        char[] out = (char[]) builder2.chars;
                        out[pos] = (char) ch2;
                        pos++;
                    } else if (b == 1) {
                        String replacement = JsonEscapes.REPLACEMENTS[ch2];
                        replacement.getClass();
                        int offset = pos;
                        builder2.ensureCapacity(pos, replacement.length());
                        replacement.getChars(0, replacement.length(), (char[]) builder2.chars, pos);
                        pos = builder2.count = replacement.length() + offset;
                    } else {
                        char[] out = (char[]) builder2.chars;
                        out[pos] = '\\';
                        out[pos + 1] = (char) b;
                        pos += 2;
                        builder2.count = pos;
                    }
                } else {
                    char[] out = (char[]) builder2.chars;
                    out[pos] = (char) ch2;
                    pos++;
                }
            }
            // Adds the closing quote after the rewritten text.
            builder2.ensureCapacity(pos, 1);
            ((char[]) builder2.chars)[pos] = '\"';
            builder2.count = pos + 1;
            return;
        }
        // No escaping was needed. For "ab" written at count 5, quotes go at 5 and 8 and count
        // becomes 9.
        buffer[end] = '\"';
        builder2.count = end + 1;
    }

    public void beginBlock() {
    }

    public void endBlock() {
    }

    @Override
    public void appendEntry(Object obj) {
        String entry = (String) obj;
        StringBuilder sb = (StringBuilder) this.target;
        StringBuilder append = sb.append(entry);
        // After enableSeparator, each entry is followed by the record separator character 30.
        if (!this.first) {
            append.append((char) 30);
        }
    }

    @Override
    public String toString() {
        // Only kind 2 defers to its holder's text.
        switch (this.kind) {
            case 2:
                return ((SignInHolder) this.target).toString();
            default:
                return super.toString();
        }
    }

    public JsonValueWriter(CharArrayBuilder2 charArrayBuilder2) {
        this.kind = 0;
        this.target = charArrayBuilder2;
        this.first = true;
    }

    public JsonValueWriter(ValueSink valueSink, int i) {
        this.kind = 4;
        this.target = valueSink;
        // A nonzero i starts the writer with first set.
        this.first = i != 0;
    }

    public JsonValueWriter(EventHost eventHost, SignInHolder signInHolder) {
        this.kind = 2;
        this.first = false;
        this.target = signInHolder;
    }

    public JsonValueWriter(byte b, Object obj, boolean z) {
        this.kind = b;
        this.target = obj;
        this.first = z;
    }

    public JsonValueWriter(ArrayList arrayList) {
        this.kind = 1;
        this.first = false;
        this.target = arrayList;
    }
}
