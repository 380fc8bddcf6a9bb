/*
 * Parses promisedFile on the IO dispatcher, then writes data with the parsed result and tells the
 * view the upload finished. A null parse result ends the job without writing or notifying.
 */
package zenveza

import androidx.appcompat.app.AppCompatActivity
import remotesetup.RemoteFiles as FirmwareWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.FileSource
import remote.ParsedFile

suspend fun uploadJob(data: ByteArray,
                      promisedFile : FileSource,
                      view: ZenveZaView,
                      activity: AppCompatActivity){
    // The cast lets ShowRemotesCoroutine serve as the block that withContext runs.
    val promisedParsedFile = withContext(Dispatchers.IO,
        ShowRemotesCoroutine(activity, promisedFile, null) as suspend CoroutineScope.() -> ParsedFile?)
    if (promisedParsedFile != null){
        val pf = promisedParsedFile
        FirmwareWriter.write(promisedFile, data, pf)
        view.onUploaded(promisedFile)
    }
}
