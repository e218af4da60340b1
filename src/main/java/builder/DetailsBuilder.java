package builder;

import model.ProcessDetails;

/**
 * Collects the fields of a ProcessDetails, then builds it.
 */
public final class DetailsBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;

    /**
     * kind picks what the builder makes; 12, process details, is the only kind.
     */
    public DetailsBuilder(int kind) {
        if (kind != 12) {
            throw new IllegalArgumentException("Unknown details kind: " + kind);
        }
    }

    public ProcessDetails build() {
        return new ProcessDetails(processName, pid, importance, defaultProcess);
    }
}
