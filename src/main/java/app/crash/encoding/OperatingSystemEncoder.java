/*
 * Writes a session's operating-system details into an encoder context as four named fields:
 * platform, version, buildVersion and jailbroken. One shared instance and four static field
 * descriptors are reused on every call, so encoding allocates no descriptors.
 */
package app.crash.encoding;

import java.io.IOException;

public final class OperatingSystemEncoder implements encoders.ObjectEncoder {
    public static final OperatingSystemEncoder INSTANCE = new OperatingSystemEncoder();
    public static final encoders.FieldDescriptor platformDescriptor = encoders.FieldDescriptor.of("platform");
    public static final encoders.FieldDescriptor versionDescriptor = encoders.FieldDescriptor.of("version");
    public static final encoders.FieldDescriptor buildVersionDescriptor = encoders.FieldDescriptor.of("buildVersion");
    public static final encoders.FieldDescriptor jailbrokenDescriptor = encoders.FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object, so a context of another type fails here with
        // ClassCastException, and a session that is not OperatingSystemData fails on the next
        // line, before any field is written.
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        OperatingSystemData operatingSystemData = (OperatingSystemData) ((SessionData) obj);
        // Fields are added in this fixed order, platform first and jailbroken last, each under its
        // own descriptor.
        objectEncoderContext.add(platformDescriptor, operatingSystemData.platform);
        objectEncoderContext.add(versionDescriptor, operatingSystemData.version);
        objectEncoderContext.add(buildVersionDescriptor, operatingSystemData.buildVersion);
        objectEncoderContext.add(jailbrokenDescriptor, operatingSystemData.jailbroken);
    }
}
