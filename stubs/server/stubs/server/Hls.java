// Stand-in for the app's server (not part of the app): the small HLS streams its episode links
// point at. A VOD playlist of a few short segments, each segment an MPEG transport stream made in
// code (PAT, PMT and an AAC audio elementary stream of silent ADTS frames).
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public final class Hls {

    private Hls() {
    }

    /** The media playlist of one episode; segment i is at the relative url "seg" + i + ".ts". */
    public static String playlist(int segments, int seconds) {
        StringBuilder sb = new StringBuilder();
        sb.append("#EXTM3U\n");
        sb.append("#EXT-X-VERSION:3\n");
        sb.append("#EXT-X-TARGETDURATION:").append(seconds).append('\n');
        sb.append("#EXT-X-MEDIA-SEQUENCE:0\n");
        sb.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < segments; i++) {
            sb.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n", (double) seconds));
            sb.append("seg").append(i).append(".ts\n");
        }
        sb.append("#EXT-X-ENDLIST\n");
        return sb.toString();
    }

    // ---- MPEG-TS ----

    private static final int PACKET = 188;
    private static final int PMT_PID = 0x1000;
    private static final int AUDIO_PID = 0x101;
    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1024;
    /** Frames carried by one PES packet (about half a second). */
    private static final int FRAMES_PER_PES = 21;
    /** Presentation times start here (90 kHz clock), as encoders usually do. */
    private static final long PTS_START = 126000;
    /** A silent AAC-LC mono raw data block. */
    private static final byte[] SILENT_FRAME = {0x00, (byte) 0xC8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};

    /** Segment number index (0-based) of a stream whose segments last the given seconds. */
    public static byte[] segment(int index, int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        writeSection(out, 0, pat(), cc);
        writeSection(out, PMT_PID, pmt(), cc);
        long framesBefore = (long) index * seconds * SAMPLE_RATE / SAMPLES_PER_FRAME;
        long framesAfter = (long) (index + 1) * seconds * SAMPLE_RATE / SAMPLES_PER_FRAME;
        long frame = framesBefore;
        while (frame < framesAfter) {
            int count = (int) Math.min(FRAMES_PER_PES, framesAfter - frame);
            long pts = PTS_START + frame * SAMPLES_PER_FRAME * 90000L / SAMPLE_RATE;
            writePes(out, pes(pts, count), pts, cc);
            frame += count;
        }
        return out.toByteArray();
    }

    private static byte[] adtsFrame() {
        int len = 7 + SILENT_FRAME.length;
        byte[] f = new byte[len];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xF1;                                  // MPEG-4, layer 0, no CRC
        f[2] = (byte) ((1 << 6) | (4 << 2));                 // AAC LC, 44100 Hz, channel config high bit 0
        f[3] = (byte) ((1 << 6) | ((len >> 11) & 0x3));      // 1 channel, frame length high bits
        f[4] = (byte) ((len >> 3) & 0xFF);
        f[5] = (byte) (((len & 0x7) << 5) | 0x1F);           // buffer fullness 0x7FF (variable)
        f[6] = (byte) 0xFC;                                  // one raw data block
        System.arraycopy(SILENT_FRAME, 0, f, 7, SILENT_FRAME.length);
        return f;
    }

    private static byte[] pes(long pts, int frames) {
        byte[] frame = adtsFrame();
        int payload = frame.length * frames;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0);
        b.write(0);
        b.write(1);
        b.write(0xC0);                                       // audio stream 0
        int length = 3 + 5 + payload;
        b.write(length >> 8);
        b.write(length & 0xFF);
        b.write(0x80);                                       // marker bits
        b.write(0x80);                                       // PTS only
        b.write(5);
        b.write((int) (0x21 | ((pts >> 29) & 0x0E)));
        b.write((int) ((pts >> 22) & 0xFF));
        b.write((int) (((pts >> 14) & 0xFE) | 1));
        b.write((int) ((pts >> 7) & 0xFF));
        b.write((int) (((pts << 1) & 0xFE) | 1));
        for (int i = 0; i < frames; i++) b.write(frame, 0, frame.length);
        return b.toByteArray();
    }

    private static byte[] pat() {
        byte[] s = new byte[12 + 4];
        s[0] = 0x00;                                         // table id
        int sectionLength = s.length - 3;
        s[1] = (byte) (0xB0 | (sectionLength >> 8));
        s[2] = (byte) sectionLength;
        s[3] = 0x00;
        s[4] = 0x01;                                         // transport stream id 1
        s[5] = (byte) 0xC1;                                  // version 0, current
        s[6] = 0x00;
        s[7] = 0x00;
        s[8] = 0x00;
        s[9] = 0x01;                                         // program 1
        s[10] = (byte) (0xE0 | (PMT_PID >> 8));
        s[11] = (byte) PMT_PID;
        crc(s);
        return s;
    }

    private static byte[] pmt() {
        byte[] s = new byte[12 + 5 + 4];
        s[0] = 0x02;
        int sectionLength = s.length - 3;
        s[1] = (byte) (0xB0 | (sectionLength >> 8));
        s[2] = (byte) sectionLength;
        s[3] = 0x00;
        s[4] = 0x01;                                         // program 1
        s[5] = (byte) 0xC1;
        s[6] = 0x00;
        s[7] = 0x00;
        s[8] = (byte) (0xE0 | (AUDIO_PID >> 8));             // PCR on the audio PID
        s[9] = (byte) AUDIO_PID;
        s[10] = (byte) 0xF0;                                 // no program descriptors
        s[11] = 0x00;
        s[12] = 0x0F;                                        // AAC in ADTS
        s[13] = (byte) (0xE0 | (AUDIO_PID >> 8));
        s[14] = (byte) AUDIO_PID;
        s[15] = (byte) 0xF0;
        s[16] = 0x00;
        crc(s);
        return s;
    }

    /** MPEG-2 CRC-32 over all but the last four bytes, stored in them. */
    private static void crc(byte[] s) {
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < s.length - 4; i++) {
            crc ^= (s[i] & 0xFF) << 24;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        s[s.length - 4] = (byte) (crc >>> 24);
        s[s.length - 3] = (byte) (crc >>> 16);
        s[s.length - 2] = (byte) (crc >>> 8);
        s[s.length - 1] = (byte) crc;
    }

    private static void writeSection(ByteArrayOutputStream out, int pid, byte[] section, int[] cc) {
        byte[] p = new byte[PACKET];
        java.util.Arrays.fill(p, (byte) 0xFF);
        p[0] = 0x47;
        p[1] = (byte) (0x40 | (pid >> 8));                   // payload unit start
        p[2] = (byte) pid;
        p[3] = (byte) (0x10 | next(cc, pid));                // payload only
        p[4] = 0;                                            // pointer field
        System.arraycopy(section, 0, p, 5, section.length);
        out.write(p, 0, PACKET);
    }

    private static void writePes(ByteArrayOutputStream out, byte[] pes, long pts, int[] cc) {
        int offset = 0;
        boolean first = true;
        while (offset < pes.length) {
            byte[] p = new byte[PACKET];
            p[0] = 0x47;
            p[1] = (byte) ((first ? 0x40 : 0) | (AUDIO_PID >> 8));
            p[2] = (byte) AUDIO_PID;
            int header = 4;
            int room = PACKET - header;
            int adaptation = first ? 8 : 0;                  // length byte + flags + PCR
            int left = pes.length - offset;
            if (left < room - adaptation) {
                adaptation = room - left;                    // stuff the last packet
            }
            if (adaptation > 0) {
                p[3] = (byte) (0x30 | next(cc, AUDIO_PID));
                p[4] = (byte) (adaptation - 1);
                int pos = 5;
                if (adaptation > 1) {
                    p[5] = (byte) (first ? 0x10 : 0x00);     // PCR flag on the first packet
                    pos = 6;
                    if (first) {
                        long base = pts - 9000;                  // PCR 100 ms ahead of the first PTS
                        p[6] = (byte) (base >> 25);
                        p[7] = (byte) (base >> 17);
                        p[8] = (byte) (base >> 9);
                        p[9] = (byte) (base >> 1);
                        p[10] = (byte) (((base & 1) << 7) | 0x7E);
                        p[11] = 0;
                        pos = 12;
                    }
                    for (; pos < header + adaptation; pos++) p[pos] = (byte) 0xFF;
                }
            } else {
                p[3] = (byte) (0x10 | next(cc, AUDIO_PID));
            }
            int start = header + adaptation;
            int n = PACKET - start;
            System.arraycopy(pes, offset, p, start, n);
            offset += n;
            out.write(p, 0, PACKET);
            first = false;
        }
    }

    private static int next(int[] cc, int pid) {
        int v = cc[pid];
        cc[pid] = (v + 1) & 0x0F;
        return v;
    }
}
