/*
 * Fixed version 1.8.22 packed into one int as major, minor and patch bytes, compared and hashed by
 * that packed number; CURRENT is the shared instance.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public final int packedVersion;
    public static final Version CURRENT;

    @Override
    public int compareTo(Object obj) {
        Version version = (Version) obj;
        Intrinsics.checkNotNullParameter(version, "other");
        // Subtraction cannot overflow because packed values stay below 2^24.
        return this.packedVersion - version.packedVersion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.packedVersion == version.packedVersion;
    }

    public int hashCode() {
        return this.packedVersion;
    }

    public String toString() {
        return "1.8.22";
    }

    static {
        CURRENT = new Version();
    }

    public Version() {
        byte major = 1;
        byte minor = 8;
        byte patch = 22;
        // Each component must be at most 255 so it fits in its 8-bit slot without spilling into
        // the next.
        boolean inRange = (major <= new IntRange(0, 255).getLast()) && (minor <= new IntRange(0, 255).getLast()) && (patch <= new IntRange(0, 255).getLast());
        if (!inRange) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
        }
        // 1 << 16 is 65536 and 8 << 8 is 2048, so 1.8.22 packs to 65536 + 2048 + 22 = 67606.
        this.packedVersion = (major << 16) + (minor << 8) + patch;
    }
}
