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
     * kind is the builder's kind; 12 builds process details.
     */
    public final int kind;

    public DetailsBuilder(int kind) {
        this.kind = kind;
    }

    public ProcessDetails build() {
        return new ProcessDetails(processName, pid, importance, defaultProcess);
    }
}
