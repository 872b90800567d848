/*
 * Turns a list of files into multipart upload data, either as a list of parts or as a map of names
 * to bodies. Each file is paired with the media-type string at the same index. A file that is
 * null, missing or not a regular file is skipped, and its media type goes unused.
 */
package quaranix.com.palmaccount.net;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilesUploadUtils {
    public static List<MultipartBody.Part> multiPartFiles(List<File> files,List<String> mediaType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // 创建 RequestBody，用于封装构建RequestBody
        for (int i = 0; i < files.size(); i++) {
            // mediaType is read by the same index as files, so it needs at least as many entries
            // as there are files.
            if(files.get(i) != null && files.get(i).exists() && files.get(i).isFile()){
                RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType.get(i)), files.get(i));
                //参数分别为, 请求key ,文件名称 ,  RequestBody
                MultipartBody.Part part = MultipartBody.Part.createFormData(files.get(i).getName(), files.get(i).getName(), requestBody);
                parts.add(part);
            }
        }
        return parts;
    }

    public static Map<String, RequestBody> filesToMapRequestBody(List<File> files,List<String> mediaType) {
        Map<String, RequestBody> params = new HashMap<>();
         for (int i = 0; i < files.size(); i++) {
             if (files.get(i) != null && files.get(i).exists() && files.get(i).isFile()) {
                 // The key closes the name quote and appends a filename, so it reads as a part
                 // name in a form-data header. Index 0 with a.jpg gives file0";filename="a.jpg.
                 // Skipped files still use up their index, so keys can jump, for example file0
                 // then file2.
                 params.put("file" + i + "\";filename=\"" + files.get(i).getName(), RequestBody.create(MediaType.parse(mediaType.get(i)), files.get(i)));
             }
         }

        return params;
    }
}
