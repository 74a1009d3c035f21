/*
 * Holds shared-storage settings as fixed values and decides, through checkAccess, whether a
 * backing and package may use shared storage. checkAccess tests its conditions in a fixed order
 * and returns the code of the first one that fails, or 0. equals compares all eleven fields, while
 * hashCode hashes ten of them.
 */
package app.network

import java.util.Objects

/** Shared storage settings that decide whether a package may use shared flag storage. */
public class SharedStorageInfo(
    private val shouldUseSharedStorage: Boolean,
    private val enabledBackings: List<Backing?>,
    private val secret: Secret,
    private val dirPath: String,
    private val gmsCoreDirPath: String,
    private val includeStaticConfigPackages: List<String?>,
    private val excludeStaticConfigPackages: List<String?>,
    private val hasStorageInfoFromGms: Boolean,
    private val allowEmptySnapshotToken: Boolean,
    private val enableCommitV2Api: Boolean,
    private val clientFlags: MeasurementConfig
) {
    /** Returns the secret. */
    public fun getSecret(): Secret {
        return secret
    }

    /** Returns the path to the directory on which the configuration is stored. */
    public fun getDirPath(): String {
        return dirPath
    }

    /** Returns gms core app configuration path on which the configuration is stored. */
    public fun getGmsCoreDirPath(): String {
        return gmsCoreDirPath
    }

    public fun shouldAllowEmptySnapshotToken(): Boolean {
        return allowEmptySnapshotToken
    }

    public fun shouldEnableCommitV2Api(): Boolean {
        return enableCommitV2Api
    }

    public fun getClientFlags(): MeasurementConfig {
        return clientFlags
    }

    // Returns 0 if shared storage may be used for the given backing and package name;
    // any other value is an error code.
    public fun checkAccess(backing: Backing, packageName: String): Int {
        // Missing storage info is tested first, so it yields 14 even when every other setting
        // would also deny access.
        if (!hasStorageInfoFromGms) {
            return 14
        }
        // Both a global switch-off and a backing that is not listed give 3.
        if (!shouldUseSharedStorage || !enabledBackings.contains(backing)) {
            return 3
        }
        // A secret whose level() is 0 blocks access with 4.
        if (secret.level() == 0) {
            return 4
        }

        // An empty include list lets every package pass this step, while a non-empty one admits
        // only listed names. Example: include ["a"] with package "b" gives 5, even if "b" is also
        // excluded, because this check runs first.
        if (includeStaticConfigPackages.isNotEmpty() && !includeStaticConfigPackages.contains(packageName)) {
            return 5
        }

        // A package named in both the include and exclude lists passes the step above and gets 6
        // here.
        if (excludeStaticConfigPackages.contains(packageName)) {
            return 6
        }

        // Reached only when every earlier check passes.
        return 0
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SharedStorageInfo) {
            return false
        }
        // The type check above already guarantees obj is a SharedStorageInfo, so the !! below
        // cannot fail.
        val other = obj as SharedStorageInfo?
        if (shouldUseSharedStorage != other!!.shouldUseSharedStorage) {
            return false
        }
        if (enabledBackings != other.enabledBackings) {
            return false
        }
        if (secret != other.secret) {
            return false
        }
        if (dirPath != other.dirPath) {
            return false
        }
        if (gmsCoreDirPath != other.gmsCoreDirPath) {
            return false
        }
        if (includeStaticConfigPackages != other.includeStaticConfigPackages) {
            return false
        }
        if (excludeStaticConfigPackages != other.excludeStaticConfigPackages) {
            return false
        }
        if (hasStorageInfoFromGms != other.hasStorageInfoFromGms) {
            return false
        }
        if (allowEmptySnapshotToken != other.allowEmptySnapshotToken) {
            return false
        }
        if (enableCommitV2Api != other.enableCommitV2Api) {
            return false
        }
        if (clientFlags != other.clientFlags) {
            return false
        }
        return true
    }

    /**
     * clientFlags is left out. Equal objects still hash alike, because equals compares every
     * hashed field.
     */
    public override fun hashCode(): Int {
        return Objects.hash(
            shouldUseSharedStorage, enabledBackings, secret, dirPath,
            gmsCoreDirPath, includeStaticConfigPackages, excludeStaticConfigPackages,
            hasStorageInfoFromGms, allowEmptySnapshotToken, enableCommitV2Api
        )
    }

    public override fun toString(): String {
        return "SharedStorageInfo(" +
                "shouldUseSharedStorage=" + shouldUseSharedStorage +
                ", enabledBackings=" + enabledBackings +
                ", secret=" + secret +
                ", dirPath=" + dirPath +
                ", gmsCoreDirPath=" + gmsCoreDirPath +
                ", includeStaticConfigPackages=" + includeStaticConfigPackages +
                ", excludeStaticConfigPackages=" + excludeStaticConfigPackages +
                ", hasStorageInfoFromGms=" + hasStorageInfoFromGms +
                ", allowEmptySnapshotToken=" + allowEmptySnapshotToken +
                ", enableCommitV2Api=" + enableCommitV2Api +
                ", clientFlags=" + clientFlags + ")"
    }
}
