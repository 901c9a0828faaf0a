package io.talmebex.flex.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying a GraphQL query string.
 */
public final class GraphQLQuery {

    /** GraphQL query text */
    @SerializedName("query")
    public String query;

    /**
     * The no-argument form leaves query null until setQuery is called.
     */
    public GraphQLQuery() {
        this(null);
    }

    public GraphQLQuery(String query) {
        this.query = query;
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String query) {
        this.query = query;
    }
}
