package app.error

import app.http.HttpResponse

/**
 * Exceção de tempo de execução criada a partir de uma mensagem, de uma causa ou de uma resposta HTTP.
 */
class ApiException : RuntimeException {

    constructor(message: String) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(message: String?, flag: Boolean) : super(message)

    /**
     * Message reads "HTTP <code>: <message>"; for example, code 404 with message "Not Found" gives
     * "HTTP 404: Not Found".
     */
    constructor(response: HttpResponse) : super("HTTP ${response.code}: ${response.message}")

    // O tipo 8 envolve a causa; os demais copiam a mensagem e a causa dela.
    constructor(kind: Int, cause: Throwable?) : super(
        if (kind == 8) cause?.toString() else (cause?.message ?: ""),
        if (kind == 8) cause else cause?.cause
    )

    constructor() : super("Context cannot be null")

    constructor(message: String?, code: Int) : super(message)

    constructor(message: String?, cause: Throwable?, code: Int) : super(message, cause)

    /**
     * The message becomes cause.toString(), or null when the cause is null.
     */
    constructor(cause: Throwable?) : super(cause)
}
