package unnamed;

import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Each method wraps a platform call that older Android releases lack, so call these only after
 * checking the SDK level.
 */
public abstract class AndroidApiHelper {
    /**
     * Returns null when the intent carries no exception extra. The exception's type must not be
     * null.
     */
    public static GetCredentialError getCredentialExceptionFromIntent(Intent intent) {
        intent.getClass();
        GetCredentialException getCredentialException = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", GetCredentialException.class);
        if (getCredentialException == null) {
            return null;
        }
        String type = getCredentialException.getType();
        type.getClass();
        return CredentialErrors.create(getCredentialException.getMessage(), type);
    }

    /**
     * Returns null when the intent carries no response extra. If the credential, its type or its
     * data is null, this throws NullPointerException.
     */
    public static GetCredentialResult getCredentialResponseFromIntent(Intent intent) {
        intent.getClass();
        GetCredentialResponse getCredentialResponse = intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        if (getCredentialResponse == null) {
            return null;
        }
        Credential fwkCredential = getCredentialResponse.getCredential();
        fwkCredential.getClass();
        String type = fwkCredential.getType();
        type.getClass();
        Bundle data = fwkCredential.getData();
        data.getClass();
        CredentialData data2 = CredentialFactory.create(type, data);
        return new GetCredentialResult(data2);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect bounds) {
        accessibilityNodeInfo.getBoundsInWindow(bounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Granularity 1 selects word segments, and any other value selects grapheme clusters. The
     * platform returns null when no segment qualifies.
     */
    public static int[] getRangeForRect(TextLayoutInfo layout, RectF bounds, int granularity, ByteWrapper segmentFilter) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            CharSequence text = layout.layout.getText();
            TextLocaleConfig localeConfig = layout.getTextLocaleConfig();
            CharSegmentIterator charSegmentIterator = new CharSegmentIterator(text, localeConfig, (byte) 22);
            WordSegmentFinder segmentFinder2 = new WordSegmentFinder(charSegmentIterator);
            segmentFinder = segmentFinder2;
        } else {
            CharSequence text2 = layout.layout.getText();
            GraphemeClusterSegmentFinder segmentFinder3 = new GraphemeClusterSegmentFinder(text2, layout.paint);
            segmentFinder = segmentFinder3;
        }
        // segmentFilter decides for each segment whether it counts as lying inside the rectangle.
        return layout.layout.getRangeForRect(bounds, segmentFinder, (segmentBounds, area) -> segmentFilter.invoke(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean accessibilityDataSensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean accessibilityDataSensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }
}
