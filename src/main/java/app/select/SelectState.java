/*
 * Holds five shared ApiConfig constants for select state and results. Each is a separate instance
 * made from its own name and the same number 2.
 */
package app.select;

import config.ApiConfig;

public abstract class SelectState {
    public static final ApiConfig STATE_REG = new ApiConfig("STATE_REG", 2);
    public static final ApiConfig STATE_COMPLETED = new ApiConfig("STATE_COMPLETED", 2);
    public static final ApiConfig STATE_CANCELLED = new ApiConfig("STATE_CANCELLED", 2);
    public static final ApiConfig NO_RESULT = new ApiConfig("NO_RESULT", 2);
    public static final ApiConfig PARAM_CLAUSE_0 = new ApiConfig("PARAM_CLAUSE_0", 2);
}
