// Stand-in for the Facebook SDK's logging behaviours (not served here).
package Z2;

public enum O_2 {
    APP_EVENTS, CACHE, DEVELOPER_ERRORS, GRAPH_API_DEBUG_INFO, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, REQUESTS
}
