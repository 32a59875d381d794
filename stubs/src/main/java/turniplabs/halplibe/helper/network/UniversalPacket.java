// Stand-in for HalpLibe's packet: the bytes that a message is written to and read from.
package turniplabs.halplibe.helper.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class UniversalPacket {
    private final ByteBuffer buffer;

    public UniversalPacket() {
        buffer = ByteBuffer.allocate(1024);
    }

    public UniversalPacket(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    public void writeInt(int value) {
        buffer.putInt(value);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }
}
