/*
 * Measures bitmaps through their raw pixel bytes. Each bitmap is copied into a heap buffer sized
 * height times row stride, then matching or zero bytes are counted and returned as a fraction.
 */
package app.lanvalor.com.com.utils.scratch;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {

    public static float compareEquivalance(Bitmap a, Bitmap b) {
        // Null or differently sized bitmaps score 0 before any pixels are copied.
        if(a == null || b == null || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight())
            return 0f;
        ByteBuffer bufA = ByteBuffer.allocate(a.getHeight() * a.getRowBytes());
        a.copyPixelsToBuffer(bufA);
        ByteBuffer bufB = ByteBuffer.allocate(b.getHeight() * b.getRowBytes());
        b.copyPixelsToBuffer(bufB);

        int eqCount = 0;
        byte[] aBytes = bufA.array();
        byte[] bBytes = bufB.array();
        for(int i = 0; i < Math.min(aBytes.length, bBytes.length); ++i) {
            if(aBytes[i] == bBytes[i])
                eqCount++;
        }
        // The divisor is the longer buffer, so 300 matches among 400 bytes gives 0.75.
        return (float) eqCount / Math.max(aBytes.length, bBytes.length);
    }

    public static float getTransparentPixelPercent(Bitmap bitmap) {
        if(bitmap == null)
            return 0f;
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();
        int transparentCount = 0;
        for(byte b: bytes) {
            if(b == 0x00)
                transparentCount++;
        }
        // This is zero bytes over all buffer bytes, so 100 of 400 gives 0.25.
        return (float) transparentCount / bytes.length;
    }
}
